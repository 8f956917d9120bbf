// Stands in for the in-app messaging SDK's display callbacks type; a_2 is how a message was dismissed.
package com.google.firebase.inappmessaging;

public interface n {
    enum a_2 { CLICK, AUTO, SWIPE, UNKNOWN_DISMISS_TYPE }
}
