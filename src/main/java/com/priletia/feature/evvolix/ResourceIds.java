package com.priletia.feature.evvolix;

/**
 * Holds no ids. The private constructor stops anyone from creating instances.
 */
public final class ResourceIds {
  private ResourceIds() {
  }
}
