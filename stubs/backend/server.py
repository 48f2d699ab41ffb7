"""Backend stand-in for the app's server, which can't be had: state in memory, data from data.json.
Usage: python3 server.py [port]. Listens on 127.0.0.1 only; every reply is computed from the data,
the request and the session cookie set at login."""
import datetime
import json
import os
import secrets
import sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlparse

HERE = os.path.dirname(os.path.abspath(__file__))
DATA = json.load(open(os.path.join(HERE, 'data.json'), encoding='utf-8'))
BOOKS = {b['id']: b for b in DATA['books']}
USERS = {u['uid']: u for u in DATA['users']}
SESSIONS = {}   # session id -> uid
SIGNED = {}     # uid -> date of the last sign-in
REDEEMED = set()  # uids that have entered an invite code


class Handler(BaseHTTPRequestHandler):
    def log_message(self, *args):
        pass

    def do_GET(self):
        self.handle_request({})

    def do_POST(self):
        body = self.rfile.read(int(self.headers.get('Content-Length') or 0)).decode('utf-8')
        if self.headers.get('Content-Type', '').startswith('application/json'):
            form = json.loads(body or '{}')
        else:
            form = {k: v[0] for k, v in parse_qs(body).items()}
        self.handle_request(form)

    def handle_request(self, form):
        url = urlparse(self.path)
        if url.path == '/cover.png':
            return self.send(200, open(os.path.join(HERE, 'cover.png'), 'rb').read(), 'image/png')
        self.query = {k: v[0] for k, v in parse_qs(url.query).items()}
        self.form = form
        self.cookie = None
        route = 'api_' + url.path.removeprefix('/api/').removesuffix('.html').replace('/', '_')
        reply = getattr(self, route)() if hasattr(self, route) else {'code': 404, 'msg': 'not found'}
        headers = {'Set-Cookie': 'PHPSESSID=%s; Path=/' % self.cookie} if self.cookie else {}
        self.send(200, json.dumps(reply, ensure_ascii=False).encode('utf-8'), 'application/json', headers)

    def send(self, status, body, content_type, headers={}):
        self.send_response(status)
        self.send_header('Content-Type', content_type)
        self.send_header('Content-Length', str(len(body)))
        for k, v in headers.items():
            self.send_header(k, v)
        self.end_headers()
        self.wfile.write(body)

    def image(self):
        return 'http://%s/cover.png' % self.headers.get('Host')

    def book(self, book_id):
        return dict(BOOKS[book_id], img=self.image())

    def user(self):
        for part in (self.headers.get('Cookie') or '').split(';'):
            name, _, value = part.strip().partition('=')
            if name == 'PHPSESSID' and value in SESSIONS:
                return USERS[SESSIONS[value]]
        return None

    def signed_today(self, user):
        return SIGNED.get(user['uid']) == datetime.date.today()

    def index(self, gender):
        section = DATA['index'][gender]
        user = self.user()
        return {'code': 0, 'uid': user['uid'] if user else 0,
                'banner_list': [{'img': self.image(), 'hrefs': str(b)} for b in section['banners']],
                'chapter': [{'title': c['title'], 'show_type': c['show_type'],
                             'row': [self.book(b) for b in c['books']]} for c in section['chapter']]}

    def api_index_index(self):
        return self.index('male')

    def api_index_index_female(self):
        return self.index('female')

    def api_user_info_session(self):
        user = self.user()
        return {'code': 0, 'uid': self.query.get('uid'), 'login': bool(user) and str(user['uid']) == self.query.get('uid')}

    def api_login_login(self):
        account, pwd = self.form.get('account', ''), self.form.get('pwd', '')
        if not account or not pwd:
            return {'code': 1, 'msg': '请输入账号和密码'}
        for user in USERS.values():
            if user['account'] == account and user['password'] == pwd:
                self.cookie = secrets.token_hex(16)
                SESSIONS[self.cookie] = user['uid']
                return {'code': 0, 'msg': '登录成功', 'uid': user['uid']}
        return {'code': 1, 'msg': '账号或密码错误'}

    def api_user_mine(self):
        user = self.user()
        if not user:
            return {'code': 0}
        return {'code': 0, 'uid': user['uid'], 'nickname': user['nickname'], 'has_viped': user['has_viped'],
                'has_signed': 1 if self.signed_today(user) else 0,
                'user_info': {'member_list_headpic': self.image(), 'coin': user['coin'], 'day_ticket': user['day_ticket'],
                              'sj_coin': user['sj_coin'], 'member_list_number': user['member_list_number']}}

    def api_gold_gold_sum(self):
        user = USERS.get(int(self.query.get('uid') or 0))
        return {'code': 0, 'data': {'gold_value': user['gold_value']}} if user else {'code': 1, 'msg': '用户不存在'}

    def api_user_sign_in(self):
        user = self.user()
        if not user or str(user['uid']) != self.query.get('uid'):
            return {'code': 2, 'msg': '请登录'}
        if self.signed_today(user):
            return {'code': 0, 'msg': '今天已经签到过了'}
        SIGNED[user['uid']] = datetime.date.today()
        user['sj_coin'] = str(int(user['sj_coin']) + DATA['sign_in_reward'])
        return {'code': 1, 'msg': '签到成功，获得%d书券' % DATA['sign_in_reward']}

    def api_user_input_code(self):
        user = self.user()
        code = self.query.get('code', '').strip().upper()
        owner = next((u for u in USERS.values() if u['invite_code'] == code), None)
        if not user or str(user['uid']) != self.query.get('uid'):
            return {'code': 1, 'msg': '请登录'}
        if owner is None:
            return {'code': 1, 'msg': '邀请码不存在'}
        if owner is user:
            return {'code': 1, 'msg': '不能填写自己的邀请码'}
        if user['uid'] in REDEEMED:
            return {'code': 1, 'msg': '已经填写过邀请码'}
        REDEEMED.add(user['uid'])
        owner['gold_value'] += 100
        return {'code': 0, 'msg': '邀请码兑换成功'}

    def api_user_userinfo(self):
        user = USERS.get(SESSIONS.get(self.query.get('session_id')))
        if not user:
            return {'code': 1, 'msg': '请登录'}
        return {'code': 0, 'nickname': user['nickname'], 'avatar': self.image()}

    def api_user_set_userinfo(self):
        user = self.user()
        nickname = str(self.form.get('nickname') or '').strip()
        if not user:
            return {'code': 1, 'msg': '请登录'}
        if not nickname:
            return {'code': 1, 'msg': '昵称不能为空'}
        user['nickname'] = nickname
        return {'code': 0, 'msg': '保存成功'}

    def api_vip_index(self):
        return {'code': 0, 'data': [self.book(b) for b in DATA['vip_books']]}

    def api_user_my_subscribe(self):
        user = USERS.get(int(self.query.get('uid') or 0))
        if not user:
            return {'code': 1, 'msg': '用户不存在'}
        return {'code': 0, 'data': [self.book(b) for b in user['subscriptions']]}


if __name__ == '__main__':
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 8765
    server = ThreadingHTTPServer(('127.0.0.1', port), Handler)
    print('backend stand-in on http://127.0.0.1:%d/api/' % port, flush=True)
    server.serve_forever()
