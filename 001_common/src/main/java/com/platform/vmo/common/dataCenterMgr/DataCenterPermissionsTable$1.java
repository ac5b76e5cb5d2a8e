package com.platform.vmo.common.dataCenterMgr;

/**
 * The dollar sign is part of this top-level class name; it is not nested in
 * DataCenterPermissionsTable and has no members.
 */
class DataCenterPermissionsTable$1 {
}
