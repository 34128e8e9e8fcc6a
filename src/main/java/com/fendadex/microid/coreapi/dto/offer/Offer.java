package com.fendadex.microid.coreapi.dto.offer;

/** An offer banner of the search page (api/offers). */
public class Offer {
  private String header;
  private String text;

  public String getHeader() {
    return header;
  }

  public String getText() {
    return text;
  }
}
