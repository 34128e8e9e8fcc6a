package com.fendadex.microid.coreapi.local.entity;

/** A past search (kept as a type only; no screen stores one). */
public class RecentSearch {
}
