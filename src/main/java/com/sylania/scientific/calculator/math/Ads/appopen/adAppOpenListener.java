/*
 * An interface that declares no methods, so implementing it requires nothing.
 */
package com.sylania.scientific.calculator.math.Ads.appopen;

public interface adAppOpenListener {
}
