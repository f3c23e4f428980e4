// Stand-in for the GL renderer's GPUImageColorInvertFilter: the colour invert filter, kept by type only; it filters no pixels.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageColorInvertFilter extends GPUImageFilter {
}
