package com.norsazo.entity.stores;

import java.io.Serializable;

/** A store of the store finder. */
public class Store implements Serializable {
}
