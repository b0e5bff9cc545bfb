package com.priletia.fileparser;

/**
 * This class holds the IDs of the resources of the corresponding module.
 */
public final class ResourceIds {

  private ResourceIds() {
  }

  /**
   * A mutable static, read at run time rather than inlined.
   */
  public static final class string {

    public static int app_name = 2132017304;
  }
}
