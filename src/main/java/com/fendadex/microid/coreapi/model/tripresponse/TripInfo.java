package com.fendadex.microid.coreapi.model.tripresponse;

/** A trip answer (kept as a type only; no screen asks for one). */
public class TripInfo {
}
