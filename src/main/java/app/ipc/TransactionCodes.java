package app.ipc;

import app.callbacks.Resources2;

public final class TransactionCodes extends Resources2 {
  /**
   * Status compared against replies; callers depend on success being 0.
   */
  public static final int STATUS_OK = 0;
}
