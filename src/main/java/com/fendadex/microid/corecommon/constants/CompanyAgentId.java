package com.fendadex.microid.corecommon.constants;

/** Agent ids of the operators this app serves. */
public final class CompanyAgentId {
  public static final int STA = 31462;

  private CompanyAgentId() {}
}
