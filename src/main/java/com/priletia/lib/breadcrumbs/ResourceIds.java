package com.priletia.lib.breadcrumbs;

/**
 * This class holds the IDs of the resources of the corresponding module.
 */
public final class ResourceIds {

  /**
   * Private so the class cannot be created from outside. It declares no IDs.
   */
  private ResourceIds() {
  }
}
