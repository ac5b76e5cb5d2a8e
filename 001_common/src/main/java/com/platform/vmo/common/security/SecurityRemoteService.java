/*
 * Declares the RMI authentication and authorization contract: a caller obtains an Auth from
 * authenticate or from the preauthentication call, and the other methods take such an Auth as an
 * argument. Methods whose parameter is named admin pass that Auth for role, permission and user
 * administration.
 */
package com.platform.vmo.common.security;

import com.platform.security.common.data.PermissionId;
import com.platform.security.common.data.Role;
import com.platform.security.common.data.RoleId;
import com.platform.security.common.exception.AuthorizationException;
import com.platform.vmo.common.exceptions.OperationDeniedException;
import com.platform.vmo.common.exceptions.OperationFailedException;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.security.PublicKey;
import java.util.List;
import java.util.Map;

/**
 * This security service ensure the access right of all jobs to resource object
 * Security API provides authentication and authorization
 * 
 * 
 */

public interface SecurityRemoteService extends Remote {


	  /**
	   * Returns a java.security.PublicKey over RMI, so the key object is serialized to the caller.
	   */
	  PublicKey getPublicKey() throws
	      RemoteException, OperationDeniedException, OperationFailedException;
	  
	  Auth authenticate(AuthReq authReq) throws
	      RemoteException, OperationDeniedException, OperationFailedException;
	  
	  /**
	   * Overload that takes only a user name instead of an AuthReq.
	   */
	  Auth authenticate(String userName) throws
	      RemoteException, OperationDeniedException, OperationFailedException;
	
	  /**
	   * Asks the remote service whether a previously issued Auth is expired, so the answer is
	   * computed on the server side.
	   */
	  boolean isExpired(Auth auth) throws 
	      RemoteException, OperationDeniedException, OperationFailedException;
	
	  void setAdminCredential(Auth admin, String password) throws
	      RemoteException, OperationDeniedException, OperationFailedException;

	  void deleteUser(Auth admin, String userName) throws
	      RemoteException, OperationDeniedException, OperationFailedException;
	  
	  Map<String, List<PermissionId>> getAllPermissions(Auth admin) throws
  		  RemoteException, OperationDeniedException, OperationFailedException;

	  List<Role> getRoles(Auth auth) throws 
    	  RemoteException, OperationDeniedException, OperationFailedException;
	  
	  void setPermissionsForRoleForObj(Auth admin, RoleId roleId, Class clazz, List<PermissionId> permissions) throws
    	  RemoteException, OperationDeniedException, OperationFailedException;
	  
	  List<Role> getRolesAndPermissionsForObj(Auth admin, Class clazz) throws
    	  RemoteException, OperationDeniedException, OperationFailedException;
	  
	  /**
	   * Unlike the other methods, these two also declare AuthorizationException and take the
	   * target class before the Auth.
	   */
	  Map<String, List<PermissionId>> getAllowedPermissions(Class clazz, Auth auth) throws
	      AuthorizationException, OperationDeniedException, OperationFailedException, RemoteException;
	
	  /**
	   * Takes both a permission ID string and a PermissionId object for one check, returning a
	   * single boolean.
	   */
	  boolean isAllowed(Class clazz, String permissionId, Auth auth, PermissionId permission) throws 
	  	  AuthorizationException, OperationDeniedException, OperationFailedException, RemoteException;
	
	//preauthentication interface
	  Auth getAuthForPreauthenticatedUser(String userName, String role) throws
	  		RemoteException, OperationDeniedException,
	  		OperationFailedException;
}
