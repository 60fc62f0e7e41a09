package entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/** A row of a list with several row kinds; {@link #getItemType()} picks the row's layout. */
public interface MultiItem extends MultiItemEntity {
}
