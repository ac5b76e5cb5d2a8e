/*
 * Checked exception for local VM manager failures, built from a message, a cause, or both; the
 * remote service declares it throughout.
 */
package com.platform.vmo.common.localVMMgr;

public class LocalVMMgrException extends Exception
{
  public LocalVMMgrException(String msg)
  {
    super(msg);
  }

  public LocalVMMgrException(Throwable throwable)
  {
    super(throwable);
  }

    public LocalVMMgrException(String msg, Throwable throwable)
  {
    super(msg, throwable);
  }
}
