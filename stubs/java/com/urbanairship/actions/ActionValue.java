// Stand-in for the Urban Airship SDK (not served by Maven Central): an action's argument (getString():
// as text).
package com.urbanairship.actions;

public class ActionValue {
    private final Object value;

    public ActionValue(Object value) {
        this.value = value;
    }

    public String getString() {
        return value == null ? null : String.valueOf(value);
    }
}
