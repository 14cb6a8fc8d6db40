/*
 * Holds a session's workstation ID, set once in the constructor and never changed.
 */
package obvatia.x.util;

public class UserSession {
    private final String workstationID;

    public UserSession(String workstationID) {
        this.workstationID = workstationID;
    }

    public String getWorkstationID() {
        return workstationID;
    }
}
