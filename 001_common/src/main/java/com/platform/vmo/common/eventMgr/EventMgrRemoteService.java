package com.platform.vmo.common.eventMgr;

import com.platform.cf.cfutils.log4VO.client.EventSearchObject;
import com.platform.cf.cfutils.log4VO.client.LogElement;
import com.platform.cf.cfutils.log4VO.client.VOLevel;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;

/**
 * 
 * Remote interface to EventService
 *
 */
public interface EventMgrRemoteService extends Remote {
	
    /**
     * record specific event for specific event ID
     * 
     * @param eventId
     * @param element
     * @throws RemoteException
     * @throws EventMgrException
     */
    public void recordEvent(EventLoggerId eventId, LogElement element)
            throws RemoteException, EventMgrException;

    /**
     * get all event for specific event ID
     * 
     * @param eventId
     * @return all occurred events
     * @throws RemoteException
     * @throws EventMgrException
     */
    public List<LogElement> getAllEvents(EventLoggerId eventId)
            throws RemoteException, EventMgrException;

    /**
     * get all error event for specific event ID
     * 
     * @param eventId
     * @return all occurred error events
     * @throws RemoteException
     * @throws EventMgrException
     */
    public List<LogElement> getErrorEvents(EventLoggerId eventId)
            throws RemoteException, EventMgrException;

    /**
     * get all warn event for specific event ID
     * 
     * @param eventId
     * @return all occurred warn events
     * @throws RemoteException
     * @throws EventMgrException
     */
    public List<LogElement> getWarnEvents(EventLoggerId eventId)
            throws RemoteException, EventMgrException;

    /**
     * get all info event for specific event ID
     * 
     * @param eventId
     * @return all occurred info events
     * @throws RemoteException
     * @throws EventMgrException
     */
    public List<LogElement> getInfoEvents(EventLoggerId eventId)
            throws RemoteException, EventMgrException;

    /**
     * get events with specific start and end index.
     * 
     * @param eventId
     * @param startIndex
     * @param endIndex
     * @return occurred events
     * @throws RemoteException
     * @throws EventMgrException
     */
    public List<LogElement> getEvents(EventLoggerId eventId, int startIndex,
            int endIndex) throws RemoteException, EventMgrException;

    /**
     * get max number of the most recent events
     * 
     * @param eventId
     * @param maxNumber
     * @return specified number of most recent events
     * @throws RemoteException
     * @throws EventMgrException
     */
    public List<LogElement> getMostRecentEvents(EventLoggerId eventId,
            int maxNumber) throws RemoteException, EventMgrException;

    /**
     * Filter events by search word and level.
     * 
     * @param eventId
     *            Id of the Event.
     * @param search
     *            Search criteria based on which the events need to be
     *            filtered.
     * @param listOfLevels
     *            List of level types based on which the search needs to be
     *            filtered.
     * @param startIndex
     *            Index of the event where number of events returned will
     *            begin.
     * @param numberOfEvents
     *            Total number of events requested.
     * @return List of log events filtered based on the parameters passed to the
     *         function.
     * @throws RemoteException
     * @throws EventMgrException
     */
    public List<LogElement> filterEvents(EventLoggerId eventId, EventSearchObject search, List<VOLevel> listOfLevels,
    		int startIndex, int numberOfEvents) throws RemoteException, EventMgrException;
    
   
}
