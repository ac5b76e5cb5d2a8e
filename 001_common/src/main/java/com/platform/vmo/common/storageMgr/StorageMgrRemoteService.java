/*
 * RMI contract for listing, reading, creating, updating and removing NFS folders. Folders are
 * looked up either by NFSFolderID or by a plain name string; create and update take the whole
 * NFSFolder object.
 */
package com.platform.vmo.common.storageMgr;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;

public interface StorageMgrRemoteService extends Remote {

	List<NFSFolder> getAllNFSFolders () throws RemoteException, StorageMgrException;
	
	NFSFolder getNFSFolder (NFSFolderID nfsFolderName) throws RemoteException, StorageMgrException;
	
	NFSFolder getNFSFolderByName (String nfsFolderName) throws RemoteException, StorageMgrException;
	
	void createNFSFolder (NFSFolder nfsFolder) throws RemoteException, StorageMgrException;
	
	void updateNFSFolder (NFSFolder nfsFolder) throws RemoteException, StorageMgrException;
	
	void removeNFSFolder (NFSFolderID nfsFolderName) throws RemoteException, StorageMgrException;
	
}
