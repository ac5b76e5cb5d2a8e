/*
 * Subtype of LocalVMMgrException with the same three constructors, so a caller can catch this case
 * apart from other manager failures.
 */
package com.platform.vmo.common.localVMMgr;

public class LocalVMMgrIsTemplateException extends LocalVMMgrException
{
  private static final long serialVersionUID = 1L;

  public LocalVMMgrIsTemplateException(String msg)
  {
    super(msg);
  }

  public LocalVMMgrIsTemplateException(Throwable throwable)
  {
    super(throwable);
  }

  public LocalVMMgrIsTemplateException(String msg, Throwable throwable)
  {
    super(msg, throwable);
  }
}
