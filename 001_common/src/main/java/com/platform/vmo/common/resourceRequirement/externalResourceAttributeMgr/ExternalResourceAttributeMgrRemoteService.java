/*
 * Declares the RMI contract for reading external resource attributes and specs and for updating
 * specs; every method can fail with RemoteException, denial, failure or this package's manager
 * exception, and each update also declares ExternalResourceWarnInfo.
 */
package com.platform.vmo.common.resourceRequirement.externalResourceAttributeMgr;

import com.platform.vmo.common.data.ExternalResourceAttribute;
import com.platform.vmo.common.data.ExternalResourceSpec;
import com.platform.vmo.common.exceptions.OperationDeniedException;
import com.platform.vmo.common.exceptions.OperationFailedException;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Hashtable;
import java.util.List;

public interface ExternalResourceAttributeMgrRemoteService extends Remote {
	List<ExternalResourceAttribute> getAllExternalResourceAttrs() throws RemoteException, OperationDeniedException, OperationFailedException,
	ExternalResourceAttributeMgrException;
	
	/**
	 * Returns every spec at once in a Hashtable keyed by String, whereas getExternalResourceSpec
	 * fetches a single spec by resource name.
	 */
	Hashtable<String, ExternalResourceSpec> getAllExternalResourceSpecs() throws RemoteException, OperationDeniedException, OperationFailedException,
	ExternalResourceAttributeMgrException;
	
	ExternalResourceSpec getExternalResourceSpec(String resourceName) throws RemoteException, OperationDeniedException, OperationFailedException,
	ExternalResourceAttributeMgrException;
	
	/**
	 * Three update overloads: this one is driven by a host group name, the others by one spec or a
	 * list of specs, which RMI serializes to the server.
	 */
	void updateExternalResourceSpecs(String hostGroup) throws RemoteException, OperationDeniedException, OperationFailedException,
	ExternalResourceAttributeMgrException, ExternalResourceWarnInfo;
	
	void updateExternalResourceSpec(ExternalResourceSpec resourceSpec) throws RemoteException, OperationDeniedException, OperationFailedException,
	ExternalResourceAttributeMgrException, ExternalResourceWarnInfo;
	
	void updateExternalResourceSpecs(List<ExternalResourceSpec> resourceSpecs) throws RemoteException, OperationDeniedException, OperationFailedException,
	ExternalResourceAttributeMgrException, ExternalResourceWarnInfo;
	
}
