package zuo.biao.library.interfaces;

/**
 * 底部左右滑动监听
 */
public interface OnBottomDragListener {

    /**
     * @param rightToLeft 是否从右往左滑
     */
    void onDragBottom(boolean rightToLeft);
}
