// Stand-in for the GL renderer's GPUImageEmbossFilter: the emboss filter, kept by type only; it filters no pixels.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageEmbossFilter extends GPUImageFilter {
}
