package com.fendadex.microid.corecommon.util;

/** The operator key the API calls send as "website": the host of a site URL without "www.". */
public final class WebSiteURLParser {
  private WebSiteURLParser() {}

  public static String getWebsiteURL(String url) {
    String host = url.replaceFirst("^[a-zA-Z]+://", "").split("/")[0];
    return host.startsWith("www.") ? host.substring(4) : host;
  }
}
