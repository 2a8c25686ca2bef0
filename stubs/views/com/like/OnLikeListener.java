package com.like;

/**
 * Stand-in for OnLikeListener of the com.like like-button library: told when a tap on a
 * LikeButton likes or unlikes it.
 */
public interface OnLikeListener {
  void liked(LikeButton likeButton);

  void unLiked(LikeButton likeButton);
}
