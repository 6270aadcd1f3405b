// Stand-in for CombineBitmap (com.othershe.combinebitmap): the grid layout of a group avatar. One image fills the
// square, two to four go in a 2x2 grid, five to nine in a 3x3 grid; rows are centred and a short row comes first.
package com.othershe.combinebitmap.layout;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

public class WechatLayoutManager {
    public Bitmap combineBitmap(int size, int gap, int bgColor, Bitmap[] bitmaps) {
        Bitmap result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(bgColor);
        int n = Math.min(bitmaps.length, 9), columns = n == 1 ? 1 : n <= 4 ? 2 : 3;
        int cell = (size - (columns + 1) * gap) / columns, rows = (n + columns - 1) / columns, first = n - (rows - 1) * columns;
        int top = (size - rows * cell - (rows - 1) * gap) / 2;
        for (int i = 0; i < n; i++) {
            int row = i < first ? 0 : 1 + (i - first) / columns, col = i < first ? i : (i - first) % columns;
            int inRow = row == 0 ? first : columns;
            int left = (size - inRow * cell - (inRow - 1) * gap) / 2 + col * (cell + gap), y = top + row * (cell + gap);
            if (bitmaps[i] != null) canvas.drawBitmap(bitmaps[i], null, new Rect(left, y, left + cell, y + cell), null);
        }
        return result;
    }

    /** Side of one tile for n images, so they can be loaded at that size. */
    public int cellSize(int size, int gap, int n) {
        int columns = n == 1 ? 1 : n <= 4 ? 2 : 3;
        return Math.max(1, (size - (columns + 1) * gap) / columns);
    }
}
