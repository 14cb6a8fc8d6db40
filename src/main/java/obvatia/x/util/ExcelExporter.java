/*
 * Restyles the first sheet of a workbook that already holds a table export. Row 0 becomes a merged
 * title cell. A header row is built from the DataTable's visible, exportable columns and inserted
 * at row 1 by shifting the data down one row. Row 0's cells then take the header style and their
 * columns are auto-sized.
 */
package obvatia.x.util;

import java.util.List;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFFont;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.util.CellRangeAddress;
import org.primefaces.component.api.UIColumn;
import org.primefaces.component.datatable.DataTable;

public final class ExcelExporter {
    private final DataTable dataTable;
    private final HSSFWorkbook wb;
    private final String exportTitle;

    public ExcelExporter(String exportTitle, DataTable dataTable, HSSFWorkbook wb) {

        this.dataTable = dataTable;
        this.wb = wb;
        this.exportTitle = exportTitle;
    }

    public void exportToExcel() {
        // Row 0 is used without a null check, so the sheet must already have it.
        HSSFSheet sheet = wb.getSheetAt(0);

        HSSFRow titleRow = sheet.getRow(0);

        HSSFCell titleCell = createTitleRow(sheet, titleRow);

        HSSFFont font = createTitleFont(titleCell);

        HSSFCellStyle headerStyle = createCellStyle(font);

        // A sheet holding only row 0 reports last row 0; adding row 1 gives the shift in
        // createHeaderRow a range from 1 to 1.
        createOneRowIfNoneExist(sheet);

        createHeaderRow(sheet, headerStyle);

        // Runs last so autoSizeColumn measures the title, header and data rows together.
        setHeaderStyle(titleRow, headerStyle, sheet);
    }

    private void setHeaderStyle(HSSFRow titleRow, HSSFCellStyle headerStyle, HSSFSheet sheet) {
        for (int i = 0; i < titleRow.getPhysicalNumberOfCells(); i++) {
            titleRow.getCell(i).setCellStyle(headerStyle);
            sheet.autoSizeColumn(i);
        }
    }

    private void createHeaderRow(HSSFSheet sheet, HSSFCellStyle headerStyle) {
        // Rows 1 to last move down one, so data in rows 1 to 10 ends up in rows 2 to 11.
        sheet.shiftRows(1, sheet.getLastRowNum(), 1);

        // the shift leaves index 1 empty, so the header row has to be created there
        HSSFRow headerRow = sheet.createRow(1);
        List<UIColumn> columns = dataTable.getColumns();
        int i = 0;
        for (UIColumn column : columns) {
            if (column.isVisible() && column.isExportable()) {
                // The index counts only exported columns, so skipped ones leave no gaps: visible
                // A, hidden B and visible C give cells 0 and 1.
                HSSFCell cell = headerRow.createCell(i++);
                cell.setCellStyle(headerStyle);
                cell.setCellValue(column.getHeaderText());
            }
        }
    }

    private void createOneRowIfNoneExist(HSSFSheet sheet) {
        if (sheet.getLastRowNum() == 0) {
            sheet.createRow(1);
        }
    }

    private HSSFCellStyle createCellStyle(HSSFFont font) {
        HSSFCellStyle cellStyle = wb.createCellStyle();
        cellStyle.setFont(font);
        return cellStyle;
    }

    /**
     * The returned font is shared by the title style and the header style, so changing it alters
     * both.
     */
    private HSSFFont createTitleFont(HSSFCell titleCell) {
        HSSFFont font = wb.createFont();
        HSSFCellStyle titleStyle = createCellStyle(font);
        titleCell.setCellStyle(titleStyle);
        return font;
    }

    private HSSFCell createTitleRow(HSSFSheet sheet, HSSFRow titleRow) {
        // The width is taken before the title cell is added; with 3 cells the merge spans columns
        // 0 to 2; a merge needs 2 cells, so 1 cell spans 0 to 1.
        sheet.addMergedRegion(
                new CellRangeAddress(0, 0, 0, Math.max(1, titleRow.getPhysicalNumberOfCells() - 1)));
        HSSFCell titleCell = titleRow.createCell(0);
        titleCell.setCellValue(exportTitle);
        return titleCell;
    }
}
