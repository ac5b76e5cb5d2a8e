/*
 * Subtype of LocalVMMgrException that takes only a message, with no cause.
 */
package com.platform.vmo.common.localVMMgr;

public class LocalVMMgrInvalidStateException extends LocalVMMgrException
{
  public LocalVMMgrInvalidStateException(String msg)
  {
    super(msg);
  }
}
