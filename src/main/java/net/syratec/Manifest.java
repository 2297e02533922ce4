/*
 * Holds the permission name for receiving cloud-to-device messages.
 */
package net.syratec;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "net.syratec.shencsd.permission.C2D_MESSAGE";
  }
}
