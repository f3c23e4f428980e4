// Stand-in for the GL renderer's GPUImageSepiaFilter: the sepia tone filter, kept by type only; it filters no pixels.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageSepiaFilter extends GPUImageFilter {
}
