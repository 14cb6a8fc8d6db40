package obvatia.x.printing;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class PrintingApiMgr {
    /**
     * The LPS base URL of a workstation, from the WORKSTATION_ID=URL lines of lps.properties; null
     * for a workstation that the file lacks.
     */
    public String getLPSUrl(String workstationID) throws IOException {
        Properties lps = new Properties();
        try (InputStream in = PrintingApiMgr.class.getResourceAsStream("/lps.properties")) {
            lps.load(in);
        }
        return lps.getProperty(workstationID);
    }
}
