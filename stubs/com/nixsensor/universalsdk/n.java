// Stands in for the colour sensor SDK's measurement.
package com.nixsensor.universalsdk;

public interface n {
}
