/*
 * Action variant that reads no payload bytes, reports the subgroup-update type, and is never
 * counted toward APM.
 */
package jp.co.melvovo.action;

import jp.co.melvovo.io.ReplayBuffer;

public class UpdateSubgroup extends Action { 
  
	public UpdateSubgroup(int actionid) {
		super(actionid);
	}
  
	public void parse(ReplayBuffer buf)
	{
	}
	
	public int getType() {
		return Action.ID_UPDATE_SUBGROUP;
	}
	
	public boolean availableAPM() {
		return false;
	}
}
