package com.fendadex.microid.coreapi.local.entity;

/** Where a route's seats are sold from; sent as "source" when searching routes. */
public enum InventorySource {
  CRS
}
