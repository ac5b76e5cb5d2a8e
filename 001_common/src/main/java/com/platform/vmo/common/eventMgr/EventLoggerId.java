package com.platform.vmo.common.eventMgr;

import java.io.Serializable;

/**
 * Identifies the event logger that an EventMgrRemoteService call reads.
 */
public class EventLoggerId implements Serializable {
	private static final long serialVersionUID = 1L;
}
