/*
 * parse reads nothing from the buffer, getType reports Action.ID_SCENARIO, and availableAPM
 * returns false.
 */
package jp.co.melvovo.action;

import jp.co.melvovo.io.ReplayBuffer;

public class ScenarioTrigger extends Action{
	public ScenarioTrigger(int actionid) {
		super(actionid);
	}

	@Override
	public void parse(ReplayBuffer buf) {
		// unknown
	}

	public int getType(){
		return Action.ID_SCENARIO;
	}

	public boolean availableAPM(){
		return false;
	}
}
