// Stand-in for the GL renderer's GPUImageGrayscaleFilter: the grayscale filter, kept by type only; it filters no pixels.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageGrayscaleFilter extends GPUImageFilter {
}
