package datamatrix;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;

import java.util.List;
import java.util.Map;

import n6.b_2;
import n6.e_2;
import n6.g_2;

import r6.d_2;

/**
 * Reads Data Matrix symbols. The PURE_BARCODE hint skips detection and samples the bitmap grid
 * directly.
 */
public final class DataMatrixReader implements Reader {
    public static final ResultPoint[] NO_POINTS = new ResultPoint[0];
    public final d_2 decoder = new d_2();

    @Override
    public void reset() {
    }

    @Override
    public Result decode(BinaryBitmap image) throws NotFoundException, ChecksumException, FormatException {
        return decode(image, null);
    }

    @Override
    public Result decode(BinaryBitmap image, Map<DecodeHintType, ?> hints) throws NotFoundException, ChecksumException, FormatException {
        e_2 decoderResult;
        ResultPoint[] points;
        // Only the presence of the hint key is tested, so any value, even false, enables pure
        // mode. No detector runs there, so no result points are reported.
        if (hints != null && hints.containsKey(DecodeHintType.PURE_BARCODE)) {
            b_2 bits = extractPureBits(image.a());
            decoderResult = decoder.b(bits);
            points = NO_POINTS;
        } else {
            g_2 detectorResult = new s6.a_2(image.a()).b();
            decoderResult = decoder.b(detectorResult.a());
            points = detectorResult.b();
        }
        Result result = new Result(decoderResult.h(), decoderResult.e(), points, BarcodeFormat.DATA_MATRIX);
        List byteSegments = decoderResult.a();
        // Metadata is added only for values the decoder result carries.
        if (byteSegments != null) {
            result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
        }
        String ecLevel = decoderResult.b();
        if (ecLevel != null) {
            result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
        }
        return result;
    }

    // Samples the centre of every module of an upright, unskewed symbol.
    public static b_2 extractPureBits(b_2 image) throws NotFoundException {
        int[] topLeft = image.l();
        int[] bottomRight = image.g();
        // Both corners are needed, so an image with no corners found throws.
        if (topLeft == null || bottomRight == null) {
            throw NotFoundException.a();
        }
        int moduleSize = measureModuleSize(topLeft, image);
        int top = topLeft[1];
        int bottom = bottomRight[1];
        int left = topLeft[0];
        // Corners are inclusive. For example, corners (10,20) and (109,119) give 100 pixels, and
        // 5-pixel modules give 20 columns. Integer division drops leftover pixels.
        int widthPixels = (bottomRight[0] - left) + 1;
        int heightPixels = (bottom - top) + 1;
        int width = widthPixels / moduleSize;
        // Height reuses the horizontally measured module size, so modules are assumed square.
        int height = heightPixels / moduleSize;
        if (width <= 0 || height <= 0) {
            throw NotFoundException.a();
        }
        // Samples module centres. With left 10 and halfModule 2, column 3 is read at pixel 27.
        int halfModule = moduleSize / 2;
        int startY = top + halfModule;
        int startX = left + halfModule;
        b_2 bits = new b_2(width, height);
        for (int y = 0; y < height; y++) {
            int pixelY = (y * moduleSize) + startY;
            for (int x = 0; x < width; x++) {
                if (image.f((x * moduleSize) + startX, pixelY)) {
                    bits.q(x, y);
                }
            }
        }
        return bits;
    }

    // Length of the dark run that starts at the top-left corner.
    public static int measureModuleSize(int[] topLeft, b_2 image) throws NotFoundException {
        int width = image.o();
        int x = topLeft[0];
        int y = topLeft[1];
        // The run must end inside the image. A run reaching the right edge, or of zero length,
        // throws.
        while (x < width && image.f(x, y)) {
            x++;
        }
        if (x == width) {
            throw NotFoundException.a();
        }
        int moduleSize = x - topLeft[0];
        if (moduleSize == 0) {
            throw NotFoundException.a();
        }
        return moduleSize;
    }
}
