/*
 * Empty holder class whose private constructor blocks outside instantiation.
 */
package com.priletia.shared.models;

public final class ModelsResources {
	private ModelsResources() {
	}
}
