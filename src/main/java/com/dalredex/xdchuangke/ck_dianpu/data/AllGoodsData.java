package com.dalredex.xdchuangke.ck_dianpu.data;

import com.dalredex.xdchuangke.goods.data.GoodsData;

/**
 * 某个自定义分组下的全部商品，分页；与商品列表同形
 */
public class AllGoodsData extends GoodsData {
}
