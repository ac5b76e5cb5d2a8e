/*
 * Decides whether a storage repository action may be issued in a given repository state, using a
 * fixed boolean table indexed by state ordinal, then action ordinal. The static initializer fills
 * every cell once at class load and then unboxes each one, and nothing writes to the table
 * afterwards. Three static lookups read it: a single pair check, the actions allowed in one state,
 * and the states that allow one action.
 */
package com.platform.vmo.common.storageRepoMgr;

import com.platform.vmo.common.VMOConstants.StorageRepoAction;
import com.platform.vmo.common.VMOConstants.StorageRepoState;

import java.util.ArrayList;
import java.util.List;

public class StorageRepoStateTable {

	/**
	 * Private, so the class is used only through its static lookups.
	 */
	private StorageRepoStateTable() {}
	
	/**
	 * Column indexes come from enum ordinals, so reordering StorageRepoAction needs no edits here.
	 */
	private static final int STORAGE_REPO_CMD_ATTACH_SR = StorageRepoAction.ATTACH_SR.ordinal();
	private static final int STORAGE_REPO_CMD_REPAIR_SR = StorageRepoAction.REPAIR_SR.ordinal();
	private static final int STORAGE_REPO_CMD_MAINTAIN_SR_ENTER = StorageRepoAction.MAINTAIN_SR_ENTER.ordinal();
	private static final int STORAGE_REPO_CMD_MAINTAIN_SR_EXIT = StorageRepoAction.MAINTAIN_SR_EXIT.ordinal();
	private static final int STORAGE_REPO_CMD_DETACH_SR = StorageRepoAction.DETACH_SR.ordinal();
	private static final int STORAGE_REPO_CMD_DELETE_SR = StorageRepoAction.DELETE_SR.ordinal();
	private static final int STORAGE_REPO_CMD_NULL_SR_OPERATION = StorageRepoAction.NULL_SR_OPERATION.ordinal();
	private static final int STORAGE_REPO_CMD_REFRESH_SR = StorageRepoAction.REFRESH_SR.ordinal();
	
	/**
	 * Row indexes come from StorageRepoState ordinals in the same way.
	 */
	private static final int STORAGE_REPO_STATE_OK = StorageRepoState.OK.ordinal();
    private static final int STORAGE_REPO_STATE_BROKEN = StorageRepoState.BROKEN.ordinal();
	private static final int STORAGE_REPO_STATE_INMAINTENANCE = StorageRepoState.INMAINTENANCE.ordinal();
	private static final int STORAGE_REPO_STATE_DETACHED = StorageRepoState.DETACHED.ordinal();

	/**
	 * Sized from the enum lengths. Boolean cells start null, so any cell the static block misses
	 * makes the unboxing loop at its end throw NullPointerException and fail class initialization.
	 * A successful load therefore means every state and action pair was assigned.
	 */
	private static final Boolean validCommandForState[][] = new Boolean[StorageRepoState.values().length][StorageRepoAction.values().length];

	static {
	
		//OK
		validCommandForState[STORAGE_REPO_STATE_OK][STORAGE_REPO_CMD_ATTACH_SR] = false;
		validCommandForState[STORAGE_REPO_STATE_OK][STORAGE_REPO_CMD_REPAIR_SR] = false;
		// In OK, only entering maintenance and refreshing are allowed.
		validCommandForState[STORAGE_REPO_STATE_OK][STORAGE_REPO_CMD_MAINTAIN_SR_ENTER] = true;
		validCommandForState[STORAGE_REPO_STATE_OK][STORAGE_REPO_CMD_MAINTAIN_SR_EXIT] = false;
		validCommandForState[STORAGE_REPO_STATE_OK][STORAGE_REPO_CMD_DETACH_SR] = false;
		validCommandForState[STORAGE_REPO_STATE_OK][STORAGE_REPO_CMD_DELETE_SR] = false;
		// NULL_SR_OPERATION is false in every row, so no state accepts it.
		validCommandForState[STORAGE_REPO_STATE_OK][STORAGE_REPO_CMD_NULL_SR_OPERATION] = false;
		validCommandForState[STORAGE_REPO_STATE_OK][STORAGE_REPO_CMD_REFRESH_SR] = true;
		// BROKEN
		validCommandForState[STORAGE_REPO_STATE_BROKEN][STORAGE_REPO_CMD_ATTACH_SR] = false;
		// In BROKEN, repair, entering maintenance and refresh are allowed.
		validCommandForState[STORAGE_REPO_STATE_BROKEN][STORAGE_REPO_CMD_REPAIR_SR] = true;
		validCommandForState[STORAGE_REPO_STATE_BROKEN][STORAGE_REPO_CMD_MAINTAIN_SR_ENTER] = true;
		validCommandForState[STORAGE_REPO_STATE_BROKEN][STORAGE_REPO_CMD_MAINTAIN_SR_EXIT] = false;
		validCommandForState[STORAGE_REPO_STATE_BROKEN][STORAGE_REPO_CMD_DETACH_SR] = false;
		validCommandForState[STORAGE_REPO_STATE_BROKEN][STORAGE_REPO_CMD_DELETE_SR] = false;
		validCommandForState[STORAGE_REPO_STATE_BROKEN][STORAGE_REPO_CMD_NULL_SR_OPERATION] = false;
		validCommandForState[STORAGE_REPO_STATE_BROKEN][STORAGE_REPO_CMD_REFRESH_SR] = true;
		// INMAINTENANCE
		validCommandForState[STORAGE_REPO_STATE_INMAINTENANCE][STORAGE_REPO_CMD_ATTACH_SR] = false;
		validCommandForState[STORAGE_REPO_STATE_INMAINTENANCE][STORAGE_REPO_CMD_REPAIR_SR] = false;
		validCommandForState[STORAGE_REPO_STATE_INMAINTENANCE][STORAGE_REPO_CMD_MAINTAIN_SR_ENTER] = false;
		// In INMAINTENANCE, exiting maintenance, detaching and refresh are allowed.
		validCommandForState[STORAGE_REPO_STATE_INMAINTENANCE][STORAGE_REPO_CMD_MAINTAIN_SR_EXIT] = true;
		validCommandForState[STORAGE_REPO_STATE_INMAINTENANCE][STORAGE_REPO_CMD_DETACH_SR] = true;
		validCommandForState[STORAGE_REPO_STATE_INMAINTENANCE][STORAGE_REPO_CMD_DELETE_SR] = false;
		validCommandForState[STORAGE_REPO_STATE_INMAINTENANCE][STORAGE_REPO_CMD_NULL_SR_OPERATION] = false;
		validCommandForState[STORAGE_REPO_STATE_INMAINTENANCE][STORAGE_REPO_CMD_REFRESH_SR] = true;
		// DETACHED
		validCommandForState[STORAGE_REPO_STATE_DETACHED][STORAGE_REPO_CMD_ATTACH_SR] = true;
		// In DETACHED, only attaching and deleting are allowed, and refresh is not.
		validCommandForState[STORAGE_REPO_STATE_DETACHED][STORAGE_REPO_CMD_REPAIR_SR] = false;
		validCommandForState[STORAGE_REPO_STATE_DETACHED][STORAGE_REPO_CMD_MAINTAIN_SR_ENTER] = false;
		validCommandForState[STORAGE_REPO_STATE_DETACHED][STORAGE_REPO_CMD_MAINTAIN_SR_EXIT] = false;
		validCommandForState[STORAGE_REPO_STATE_DETACHED][STORAGE_REPO_CMD_DETACH_SR] = false;
		validCommandForState[STORAGE_REPO_STATE_DETACHED][STORAGE_REPO_CMD_DELETE_SR] = true;
		validCommandForState[STORAGE_REPO_STATE_DETACHED][STORAGE_REPO_CMD_NULL_SR_OPERATION] = false;
		validCommandForState[STORAGE_REPO_STATE_DETACHED][STORAGE_REPO_CMD_REFRESH_SR] = false;

        // A sanity check to ensure the table has been accurately filled
        for (Boolean[] b1 : validCommandForState)
            for (Boolean b2 : b1) b2.booleanValue();
	}


	
	/**
	 * Direct cell lookup; a null state or action throws NullPointerException from ordinal(). For
	 * example, (DETACHED, DELETE_SR) gives true and (OK, DELETE_SR) gives false.
	 */
	public static boolean isValidCommandForState(StorageRepoState storageRepoStatus, StorageRepoAction storageRepoCmd) {
		return validCommandForState[storageRepoStatus.ordinal()][storageRepoCmd.ordinal()];
	}
	
	/**
	 * Builds a new list on each call, so callers can change it without affecting the table.
	 */
	public static List<StorageRepoAction> getValidActionsForState(StorageRepoState storageRepoStatus) {
		List<StorageRepoAction> validActions = new ArrayList<StorageRepoAction>();
		StorageRepoAction[] storageRepoActions = StorageRepoAction.values();
		// Walks the columns of row 0, whose length equals the action count, and maps each set
		// index back through values(). The result is in action ordinal order, so BROKEN gives
		// REPAIR_SR, MAINTAIN_SR_ENTER and REFRESH_SR in their declared order.
		for (int cmdIndex = 0; cmdIndex < validCommandForState[0].length; cmdIndex++) {
			if (validCommandForState[storageRepoStatus.ordinal()][cmdIndex]) {
				validActions.add(storageRepoActions[cmdIndex]);
			}
		}
		return validActions;
	}
	
	/**
	 * Scans one column across all states. For example, REFRESH_SR yields OK, BROKEN and
	 * INMAINTENANCE, while DETACH_SR yields only INMAINTENANCE; the result is a new list in state
	 * ordinal order.
	 */
	public static List<StorageRepoState> getValidStatesForAction(StorageRepoAction storageRepoCmd) {
		List<StorageRepoState> validStates = new ArrayList<StorageRepoState>();
		StorageRepoState[] storageRepoStates = StorageRepoState.values();
		for (StorageRepoState storageRepoStatus : storageRepoStates) {
			if (validCommandForState[storageRepoStatus.ordinal()][storageRepoCmd.ordinal()]) {
				validStates.add(storageRepoStatus);
			}
		}
		return validStates;
	}
}
