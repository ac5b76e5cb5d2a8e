package com.platform.vmo.common.postProvisionScriptMgr.remoteServices;

import com.platform.vmo.common.exceptions.OperationDeniedException;
import com.platform.vmo.common.exceptions.OperationFailedException;
import com.platform.vmo.common.postProvisionScriptMgr.PostProvisionScript;
import com.platform.vmo.common.util.UUID;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Vector;

/**
 * RMI remote interface. Every method must declare RemoteException, which signals transport or
 * remote-call failure, separately from the denied and failed outcomes that the application reports
 * through OperationDeniedException and OperationFailedException. Arguments and return values,
 * including PostProvisionScript, the UUID type from the platform util package (not java.util.UUID)
 * and the Vector results, cross the wire, so they must be serializable or remote. Each call
 * therefore works on copies, and changing a returned script does not change the manager's
 * registered copy. getPostProvisionScript returns null for an unregistered id rather than
 * throwing, so callers must check for null. refreshMgrCache reloads the manager's cached scripts,
 * so results from other calls can change after it runs.
 */
public interface PostProvisionScriptMgrRemoteService extends Remote {
    /**
     * Refreshes Post Provision Script manager's cached copy of {@link PostProvisionScript}s.
     * 
     * @throws java.rmi.RemoteException Thrown if all the post provision script cannot be refreshed
     * @throws OperationDeniedException Thrown if the request to refresh all post provision scripts is denied
     * @throws OperationFailedException Thrown if there is problem processing the request to refresh all post provision script
     */
    void refreshMgrCache() throws RemoteException, OperationDeniedException, OperationFailedException;

    /**
     * Returns <code>Vector</code> of {@link PostProvisionScript}s that are managed.
     *
     * @return Vector of ISF post provision scripts that managed
     * @throws java.rmi.RemoteException Thrown if all the post provision script cannot be obtained
     * @throws OperationDeniedException Thrown if the request to get all post provision scripts is denied
     * @throws OperationFailedException Thrown if there is problem processing the request to get all post
     * provision scripts
     */
    Vector<PostProvisionScript> getAllPostProvisionScript() throws RemoteException, OperationDeniedException, OperationFailedException;

    /**
     * Registers the post provision script for further use.
     *
     * @param ppScript Post provision script to register
     * @throws java.rmi.RemoteException Thrown if the post provision script cannot be registered
     * @throws OperationDeniedException Thrown if the request to register the post provision script is denied
     * @throws OperationFailedException Thrown if there is problem processing the request to register the
     * post provision script
     */

    void registerPostProvisionScript(PostProvisionScript ppScript) throws RemoteException, OperationDeniedException,
        OperationFailedException;

    /**
     * Unregisters the post provision script.
     *
     * @param ppScript Post provision script to unregister
     * @throws java.rmi.RemoteException Thrown if the post provision script cannot be unregistered
     * @throws OperationDeniedException Thrown if the request to unregister the post provision script is denied
     * @throws OperationFailedException Thrown if there is problem processing the request to unregister the
     * post provision script
     */
    void unregisterPostProvisionScript(PostProvisionScript ppScript) throws RemoteException, OperationDeniedException,
        OperationFailedException;

    /**
     * This returns the post provision script for the specified id.
     *
     * @param id Specified id of post provision script to return that is managed.
     * @return The post provision script instance. Returns null if the script is not registered.
     * @throws java.rmi.RemoteException Thrown if the post provision script cannot be obtained for the id
     * @throws OperationDeniedException Thrown if the request to get the post provision script is denied
     * @throws OperationFailedException Thrown if there is problem processing the request to get the post provision
     * script for the id
     */
    PostProvisionScript getPostProvisionScript(UUID id) throws RemoteException,
        OperationDeniedException, OperationFailedException;

	/**
	 * This removes the post provision scripts with the specified names.
	 *
	 * @param names Specified names of post provision scripts to remove.
	 * @throws java.rmi.RemoteException Thrown if the post provision script cannot be removed
	 * @throws OperationDeniedException Thrown if the request to remove the post provision script is denied
	 * @throws OperationFailedException Thrown if there is problem processing the request to remove the post provision
	 * script
	 */
	void removePostProvisionScript(Vector<String> names)
			throws RemoteException, OperationDeniedException,
			OperationFailedException;
}
