package obvatia.x;

import java.io.FileOutputStream;
import java.io.OutputStream;

import obvatia.x.retrofit.RetrofitClient;
import obvatia.x.util.ExcelExporter;
import obvatia.x.util.UserSession;
import obvatia.x.util.Utils;

import org.apache.myfaces.test.mock.MockExternalContext22;
import org.apache.myfaces.test.mock.MockFacesContext22;
import org.apache.myfaces.test.mock.MockServletContext;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.primefaces.component.column.Column;
import org.primefaces.component.datatable.DataTable;

/**
 * Does the host program's part and no more: the JSF container (a MyFaces Test mock FacesContext),
 * the table and the workbook that p:dataExporter's xls export hands its post-processor, and sign-in.
 * Arguments: the .xls file to write, the workstation to sign in at.
 */
public class Example {
    public static void main(String[] args) throws Exception {
        newFacesContext();
        HSSFWorkbook wb = exportedWorkbook(new String[] {"Name", "City"},
                new String[] {"Ann", "Oslo"}, new String[] {"Bob", "Rome"});
        new ExcelExporter("People", table(), wb).exportToExcel();
        try (OutputStream out = new FileOutputStream(args[0])) {
            wb.write(out);
        }

        Utils.getProxy().setUserSession(new UserSession(args[1]));
        System.out.println("Printing service: " + RetrofitClient.getPrintingService());
    }

    /** Makes a FacesContext current, as the JSF container does for a request. */
    public static void newFacesContext() {
        new MockFacesContext22(new MockExternalContext22(new MockServletContext(), null, null));
    }

    /** Columns Name, Secret (not exportable) and City. */
    public static DataTable table() {
        DataTable table = new DataTable();
        for (String header : new String[] {"Name", "Secret", "City"}) {
            Column column = new Column();
            column.setHeaderText(header);
            column.setExportable(!header.equals("Secret"));
            table.getChildren().add(column);
        }
        return table;
    }

    /** Sheet 0 as the xls export leaves it: the exported header cells in row 0, data rows below. */
    public static HSSFWorkbook exportedWorkbook(String[]... rows) {
        HSSFWorkbook wb = new HSSFWorkbook();
        HSSFSheet sheet = wb.createSheet();
        for (int r = 0; r < rows.length; r++) {
            HSSFRow row = sheet.createRow(r);
            for (int c = 0; c < rows[r].length; c++) {
                row.createCell(c).setCellValue(rows[r][c]);
            }
        }
        return wb;
    }
}
