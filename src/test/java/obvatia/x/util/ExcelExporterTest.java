/*
 * Runs ExcelExporter on workbooks laid out like the xls export and checks the sheet it leaves
 * behind: the title in row 0, the exported headers in row 1, and the data rows one row lower.
 */
package obvatia.x.util;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import obvatia.x.Example;

import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.junit.BeforeClass;
import org.junit.Test;

public class ExcelExporterTest {
    private static final String[] HEADERS = {"Name", "City"};

    @BeforeClass
    public static void facesContext() {
        // Makes a FacesContext current once for the whole class, before any export runs.
        Example.newFacesContext();
    }

    private static HSSFSheet export(HSSFWorkbook wb) {
        new ExcelExporter("People", Example.table(), wb).exportToExcel();
        HSSFSheet sheet = wb.getSheetAt(0);
        assertEquals("People", sheet.getRow(0).getCell(0).getStringCellValue());
        // The merge spans columns A and B, matching the two exportable columns; Secret is left
        // out.
        assertEquals("A1:B1", sheet.getMergedRegion(0).formatAsString());
        assertEquals(List.of(HEADERS), values(sheet.getRow(1)));
        return sheet;
    }

    private static List<String> values(Row row) {
        List<String> values = new ArrayList<>();
        for (Cell cell : row) {
            values.add(cell.getStringCellValue());
        }
        return values;
    }

    @Test
    public void titleAndExportedHeadersGoAboveTheDataRows() {
        HSSFSheet sheet = export(Example.exportedWorkbook(HEADERS,
                new String[] {"Ann", "Oslo"}, new String[] {"Bob", "Rome"}));
        assertEquals(List.of("Ann", "Oslo"), values(sheet.getRow(2)));
        assertEquals(List.of("Bob", "Rome"), values(sheet.getRow(3)));
        // Rows 0 to 3 hold the title, the headers, Ann and Bob, so each data row moved down by
        // one.
        assertEquals(3, sheet.getLastRowNum());
    }

    @Test
    public void emptyTableGetsTitleAndHeaderRow() {
        // With no data rows, the sheet still gets the title and header rows that export checks.
        export(Example.exportedWorkbook(HEADERS));
    }
}
