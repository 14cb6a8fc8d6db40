/*
 * Holds one PrintingApiMgr, created with the Proxy, and the signed-in user's session.
 */
package obvatia.x.util;

import obvatia.x.printing.PrintingApiMgr;

public class Proxy {
    private final PrintingApiMgr printingApiMgr = new PrintingApiMgr();
    /**
     * Stays null until setUserSession is called, so getUserSession returns null before sign-in.
     */
    private UserSession userSession;

    public PrintingApiMgr getPrintingApiMgr() {
        return printingApiMgr;
    }

    public UserSession getUserSession() {
        return userSession;
    }

    /** Sign-in hands the signed-in user's session here. */
    public void setUserSession(UserSession userSession) {
        this.userSession = userSession;
    }
}
