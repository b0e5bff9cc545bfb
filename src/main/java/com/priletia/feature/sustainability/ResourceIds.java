/*
 * Exposes this package's drawable resource ids as static ints for lookup by name. It holds no
 * layout ids, which matches the empty layout tables in this package's mapper.
 */
package com.priletia.feature.sustainability;

/**
 * This class holds the IDs of the resources of the corresponding module.
 */
public final class ResourceIds {

  private ResourceIds() {
  }

  public static final class drawable {

    public static int ic_sustainability_sdg_case = 2131231556;

    public static int sustainability_eiffel_tower = 2131231732;

    public static int sustainability_plane_big = 2131231733;

    public static int sustainability_plane_small = 2131231734;

    public static int sy_sustainability_co2 = 2131231815;

    public static int sy_sustainability_esg = 2131231816;

    public static int sy_sustainability_paris = 2131231817;

    public static int sy_sustainability_sdg = 2131231818;
  }
}
