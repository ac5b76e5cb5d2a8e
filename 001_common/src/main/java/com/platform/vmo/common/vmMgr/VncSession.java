/*
 * Plain serializable record of a VNC console session: whether a client is connected, its IP
 * address, a domain id and the VNC port.
 */
package com.platform.vmo.common.vmMgr;

import java.io.Serializable;

public class VncSession implements Serializable {

    private static final long serialVersionUID = 1L;

    private boolean clientConnected = false;

    private String clientIpAddr = null;

    /**
     * Both ints start at -1 and the address at null, keeping those values until the matching
     * setter runs.
     */
    private int domId = -1;

    private int vncPort = -1;

    public boolean isClientConnected() {
        return clientConnected;
    }

    public void setClientConnected(boolean clientConnected) {
        this.clientConnected = clientConnected;
    }

    public String getClientIpAddr() {
        return clientIpAddr;
    }

    public void setClientIpAddr(String clientIpAddr) {
        this.clientIpAddr = clientIpAddr;
    }

    public int getDomId() {
        return domId;
    }

    public void setDomId(int domId) {
        this.domId = domId;
    }

    public int getVncPort() {
        return vncPort;
    }

    public void setVncPort(int vncPort) {
        this.vncPort = vncPort;
    }

}
