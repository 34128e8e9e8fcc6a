package com.fendadex.microid.coreapi.local.entity;

/** A passenger of a confirmed booking, kept on the device to pre-fill the passenger form. */
public class PastPassengerHistory {
  public final String name;
  public final int age;
  public final String gender;

  public PastPassengerHistory(String name, int age, String gender) {
    this.name = name;
    this.age = age;
    this.gender = gender;
  }
}
