package com.platform.vmo.common.remoteCmdExecMgr;

import java.rmi.Remote;
import java.rmi.RemoteException;

/*
 * Remote services for executing commands on a machine and querying
 * the resulting RemoteCmd object for its output, error and status.
 */
public interface RemoteCmdExecMgrService extends Remote {

	/**
	 * @param execCmdParams
	 *            contains all the parameters required to execute the command
	 * @return a scriptId to identify the remote command executed
	 */
	public String executeCommand(ExecCmdParams execCmdParams)
			throws RemoteException, RemoteCmdExecMgrException;

	/**
	 * All query methods take the same ExecCmdQueryParams key. Each call can fail with
	 * RemoteException from the RMI transport, besides the checked application exception.
	 */
	public RemoteCmd getCommand(ExecCmdQueryParams execCmdQueryParams)
			throws RemoteException, RemoteCmdExecMgrException;

	public String getCommandOutput(ExecCmdQueryParams execCmdQueryParams)
			throws RemoteException, RemoteCmdExecMgrException;

	public String getCommandError(ExecCmdQueryParams execCmdQueryParams)
			throws RemoteException, RemoteCmdExecMgrException;

}
