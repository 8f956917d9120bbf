// Stands in for the Facebook SDK's callback for the conversions-API settings request.
package com.facebook.appevents.cloudbridge;

import com.facebook.o;

public final class c_2 implements o.Callback {
}
