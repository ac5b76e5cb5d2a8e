package com.platform.vmo.elasterAgent;

import com.platform.vmo.elasterAgent.base.GenericAgent;
import com.platform.vmo.elasterAgent.elaster.ElasterAgent;

public class ElasterAgentFactory {
	private static GenericAgent instance = null;

	/** Note: you always only get a single instance of the agent.
	 */
	public static synchronized GenericAgent getInstance(){
	  // Created lazily on the first call. The method is synchronized so two threads calling at
	  // once cannot each build an ElasterAgent.
	  if (instance == null)
	    instance = new ElasterAgent();
	    
	  return instance;
	}
}
