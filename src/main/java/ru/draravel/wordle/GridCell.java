/*
 * Holds one free position of a GridGenerator grid as a row and column pair, made by findFreeCells.
 */
package ru.draravel.wordle;

class GridCell {

    final GridGenerator gridGenerator;

    final int row;
    final int column;

    GridCell(GridGenerator gridGenerator, int row, int column) {
        super();
        this.gridGenerator = gridGenerator;
        this.row = row;
        this.column = column;
    }
}
