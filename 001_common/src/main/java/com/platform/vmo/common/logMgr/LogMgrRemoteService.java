/*
 * Remote RMI contract for reading and changing the log level of a logger identified by a LogId,
 * and for fetching that logger's lines either by line range or as the most recent lines. Every
 * method can fail with RemoteException for transport problems, or with OperationDeniedException or
 * OperationFailedException.
 */
package com.platform.vmo.common.logMgr;

import com.platform.cf.cfutils.logMgr.LogId;
import com.platform.cf.cfutils.logMgr.LogService;
import com.platform.vmo.common.exceptions.OperationDeniedException;
import com.platform.vmo.common.exceptions.OperationFailedException;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Vector;

public interface LogMgrRemoteService extends Remote {
	public LogService.LogLevel getLoggerLogLevel(LogId logId) throws RemoteException,
			OperationDeniedException, OperationFailedException;

	public void setLoggerLogLevel(LogId logId, LogService.LogLevel logLevel) throws
			RemoteException, OperationDeniedException, OperationFailedException;

	public int getTotalNumLines(LogId logId) throws RemoteException, OperationDeniedException,
			OperationFailedException;

	public Vector<String> getLogs(LogId logId, int firstLine, int lastLine)
			throws RemoteException, OperationDeniedException, OperationFailedException;

	public Vector<String> getMostRecentLogs(LogId logId, int numLines) throws RemoteException,
			OperationDeniedException, OperationFailedException;
}
