// Stand-in for the GL renderer's GPUImageSobelEdgeDetection: the edge detection filter, kept by type only; it filters no pixels.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageSobelEdgeDetection extends GPUImageFilter {
}
