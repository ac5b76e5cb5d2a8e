package com.platform.vmo.common.ipSettingMgr;

import java.rmi.Remote;

/**
 * This interface defines the IPSettingMgr service that manages IP pools and their addresses.
 */
public interface IPSettingMgrService extends Remote {
}
