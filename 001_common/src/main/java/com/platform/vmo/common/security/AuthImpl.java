package com.platform.vmo.common.security;

/**
 * This class contains authentication information including user name,
 * role, token, user authentication id, time when the auth object is generated
 * and the items which has been encrypted by PrivateKey
 * 
 * It's assumed that user name can be used as the user id for authentication
 * 
 * 
 */
public class AuthImpl implements Auth {
	/**
	 * A fixed serialVersionUID keeps serialized instances readable across builds. Change it only
	 * when old serialized forms should be rejected.
	 */
	private static final long serialVersionUID = 1L;
	private String userName;
	private String role;
	private String token;
	private String egoCredential;
	/**
	 * Plain epoch time. It is stored apart from cryptedGeneratedTime, and nothing here keeps the
	 * two in step.
	 */
	private long generatedTime;
	private byte[] authId; //user's authId can be computed by signing the userName with a private key
	private byte[] cryptedUserName; //user's name which has been encrypted by using a private key
	private byte[] cryptedRole; //role which has been encrypted by using a private key
	private byte[] cryptedGeneratedTime; //time when the Auth object is generated. which has been
						 // encrypted by using a private key
	private boolean isPreauthenticated = false;
	
	/**
	 * Default constructor of this class.
	 */
	public AuthImpl() {
		
	}
	
	/**
	 * Set user name associated with this real authentication object.
	 * 
	 * @param userName
	 *          the user name used in this object
	 */
	public void setUserName(String userName) {
		// No field is derived from another. Setting userName leaves cryptedUserName and authId as
		// they were, so callers set each one themselves.
		this.userName = userName;
	}
	
	/**
	 * Set the role associated with this authentication object.
	 *  
	 * @param role
	 *          the role used in this object
	 */
	public void setRole(String role) {
		this.role = role;
	}
	
	/**
	 * Set a token associated with this authentication object.
	 * 
	 * @param token
	 *          the token used in this object
	 */
	public void setToken(String token) {
		this.token = token;
	}
	
	/**
	 * Set the user authentication identifier associated with this authentication object.
	 * 
	 * @param authId
     *          the authentication id used in this object
	 */
	public void setAuthId(byte[] authId) {
		// Stores the caller's array reference, not a copy, so later changes to that array show
		// through this object.
		this.authId= authId;
	}
	
	/**
	 * Get the user name associated with this authentication object.
	 * 
	 * @return the user name used in this object
	 */
	public String getUserName() {
		return this.userName;
	}
	
	/**
	 * Get the role associated with this authentication object.
	 * 
	 * @return the role used in this object
	 */
	public String getRole() {
		return this.role;
	}
	
	/**
	 * Get a token associated with this authentication object.
	 * 
	 * @return the token used in this object
	 */
	public String getToken() {
		return this.token;
	}
	
	/**
	 * Get the user authentication identifier associated with this authentication object.
	 * 
	 * @return the user authentication identifier used in this object.
	 */
	public byte[] getAuthId() {
		// Returns the internal array itself, so a caller that changes it changes this object. The
		// same holds for the crypted getters.
		return this.authId;
	}
	
	/**
	 * Return the epoch time whne auth object is generated 
	 * 
	 * @return the epoch time when auth Object is generated
	 */
	public long getGeneratedTime() {
		return this.generatedTime;
	}
	
	/**
	 * Set the epoch time when Auth object is generated
	 */
	public void setGeneratedTime(long generatedTime) {
		// Does not touch cryptedGeneratedTime; the plain and encrypted times are set by separate
		// calls.
		this.generatedTime = generatedTime;
	}
	
	/**
	 * Return the crypted userName in this object
	 * 
	 * @return the crypted userName in this object
	 */
	public byte[] getCryptedUserName() {
		return this.cryptedUserName;
	}
	
	/**
	 * set the cryptedUserName which is encrypted by private Key to this object
	 * 
	 * @param cryptedUserName
	 *          the cryptedUserName which is encrypted by private Key
	 */
	public void setCryptedUserName(byte[] cryptedUserName) {
		this.cryptedUserName = cryptedUserName;
	}
	
	/**
	 * Return the cryptedRole in this object, the cryptedRole should be encrypted by private key
	 * 
	 * @return the cryptedRole in this object
	 */
	public byte[] getCryptedRole() {
		return this.cryptedRole;
	}
	
	/**
	 * Set the cryptedRole in this object, the cryptedRole should be encrypted by private key 
	 * 
	 * @param cryptedRole
	 *          the cryptedRole ecnrypted by private key
	 */
	public void setCryptedRole(byte[] cryptedRole) {
		this.cryptedRole = cryptedRole;
	}
	
	/**
	 * Return the cryptedGeneratedTime in auth object
	 * 
	 * @return the cryptedGeneratedTime in auth object
	 */
	public byte[] getCryptedGeneratedTime() {
		return this.cryptedGeneratedTime;
	}
	
	/**
	 * Set the encrypted generationTime to auth object
	 * 
	 * @param t
	 *          the encrypted generationTime to be set
	 */
	public void setCryptedGeneratedTime(byte[] t) {
		this.cryptedGeneratedTime = t;
	}

	public String getEgoCredential() {
		return egoCredential;
	}

	public void setEgoCredential(String egoCredential) {
		this.egoCredential = egoCredential;
	}

	/**
	 * False unless setIsPreauthenticated has set it, since the field starts as false.
	 */
	public boolean isPreauthenticated() {
		return isPreauthenticated;
	}

	public void setIsPreauthenticated(boolean bPreauthenticated) {
		this.isPreauthenticated = bPreauthenticated;
	}	
}
